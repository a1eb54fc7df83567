#!/bin/sh
# Maven generate-sources step (see pom.xml). $1 = build dir (absolute), cwd = project dir.
#  1. unpack target/aar/*.aar and extract their classes.jar (+ libs/*.jar) into target/classes,
#     which is on the classpath of kotlinc, javac and surefire
#  2. aapt: app res + all AAR res -> target/resources.ap_ + R.java for the app and each library package
#  3. Robolectric build-system config: target/test-classes/com/android/tools/test_config.properties
set -eu
B=$1
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
mkdir -p "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
PKGS=
set --
for a in "$B"/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$B/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt2-era values aapt1 rejects: <id name="x"/> ("Found tag id where item is expected") and
    # format= on re-declared android: attrs ("Attribute "android:translationX" has already been defined")
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id \(name="[^"]*"\) */>#<item type="id" \1/>#g' \
      -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
    set -- "$@" -S "$d/res"
  fi
  if [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; then   # empty R.txt: library code uses no R class
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  fi
done
# first -S wins on conflicts: app res before library res
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "$@" \
  --extra-packages "${PKGS#:}:com.applovin.sdk" -I $FW -J "$B/generated-sources/r" -F "$B/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$B/resources.ap_" \
  > "$B/test-classes/com/android/tools/test_config.properties"
