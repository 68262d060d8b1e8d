#!/bin/bash
# Unpacks the AARs' classes onto the class path and runs Debian's aapt over the app's and the AARs'
# resources: R for the app and each library package, the resource APK, and Robolectric's test config.
set -e
T=${1:-target}
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p "$GEN" "$CFG" "$T/classes" "$T/aars"
RES=()
PKGS=()
for a in "$T"/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
ROOT=$(pwd)
cat > "$CFG/test_config.properties" <<CONF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_assets=$ROOT/src/main/assets
CONF
