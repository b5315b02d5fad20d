#!/bin/bash
# What the Android Gradle plugin would do before compiling: unpack the AARs that Maven copied to
# target/aar-files (classes to target/classes, androidx.test's to target/test-aar-classes), compile
# their res/ and src/main/res with Debian's aapt2 and link them into target/android/res.apk, every
# id pinned to the first commit's R.java files; write R.java for the packages that have none, and
# Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/android
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.ixdezo.bofp
rm -rf $T target/generated-sources/r && mkdir -p $T/aar $T/flat $T/fixed target/classes target/test-aar-classes target/generated-sources/r
unpack_jar() { (cd "$2" && unzip -qq -o "$1" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' || [ $? -eq 11 ]); }
aapt dump resources $FW | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' | sed 's/.* android://' > $T/fw29-names.txt
LIBS=(); PKGS=""
while IFS= read -r f; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  mkdir -p "$d" && unzip -q -o "$f" -d "$d"
  out=$PWD/target/classes
  case "$f" in */androidx/test/*) out=$PWD/target/test-aar-classes ;; esac
  [ -f "$d/classes.jar" ] && unpack_jar "$PWD/$d/classes.jar" "$out"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unpack_jar "$PWD/$j" "$out"; done
  case "$f" in */androidx/test/*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    FOR_TOOL=aapt2 KEEP_NEW=1 python3 build-tools/fixres.py "$d/res" "$T/fixed/$n/res" 2>>$T/fixres.log
    aapt2 compile --dir "$T/fixed/$n/res" -o "$T/flat/$n.zip"
    LIBS+=(-R "$T/flat/$n.zip")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done < <(find target/aar-files -name '*.aar' | sort)
# project packages that use R and have no R.java of their own
OWN=$(python3 build-tools/r_packages.py src/main/java)
[ -n "$OWN" ] && PKGS="$PKGS:$OWN"
python3 build-tools/stable_ids.py src/main/java $APP_PKG $T/stable-ids.txt
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/res.apk -I $FW --manifest src/main/AndroidManifest.xml "${LIBS[@]}" -R $T/flat/app.zip \
  --auto-add-overlay --non-final-ids --custom-package $APP_PKG --extra-packages "${PKGS#:}" \
  --java target/generated-sources/r --stable-ids $T/stable-ids.txt 2> >(grep -v 'warn: removing resource\|generated id' >&2)
python3 build-tools/patch_r.py target/generated-sources/r
mkdir -p target/test-classes/com/android/tools $T/assets
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=$APP_PKG
PROPS
echo "prepare.sh: res.apk $(stat -c %s $T/res.apk) bytes, $(find target/generated-sources/r -name R.java | wc -l) R.java files"
