// Stand-in for the Weex SDK (not served).
package com.taobao.weex.annotation;

/**
 * No runtime retention here, unlike Weex's, read by reflection.
 */
public @interface Component {
    boolean lazyload() default true;
}
