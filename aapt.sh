# AARs' classes onto the class path; R and the resource apk from Debian's aapt.
set -e
cd target
mkdir -p classes test-classes/com/android/tools generated-sources/r res
S=
for a in aar/*.aar; do
  n=$(basename $a .aar)
  case $n in monitor-*|espresso-idling-resource-*) out=test-classes;; *) out=classes;; esac
  unzip -qo $a classes.jar 'res/*' -d res/$n 2>/dev/null || true
  unzip -qo res/$n/classes.jar -d $out
  [ -d res/$n/res ] && S="$S -S res/$n/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.apk \
  --extra-packages com.yanzhenjie.permission:androidx.appcompat:androidx.appcompat.resources:androidx.core
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zalvolin.ypt.mall\n' \
  "$(cd .. && pwd)/src/main/AndroidManifest.xml" "$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
