#!/usr/bin/env bash
# Called by Maven at generate-sources: Maven puts no AAR on a class path, so this unzips each AAR's
# classes into target/classes (test-only AARs into target/test-classes) and links src/main/res and
# src/main/assets with the AARs' res through aapt into the resource apk and the libraries' R classes
# Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target X=target/aar/x R=target/generated-sources/r
rm -rf "$X" "$R"; mkdir -p "$X" "$R" $T/classes $T/test-classes
res=() pkgs=()
for f in $T/aar/test/*.aar; do
  n=$(basename "$f" .aar) d=$X/$(basename "$f" .aar) out=$T/test-classes
  [ -f "$T/aar/main/$n.aar" ] && out=$T/classes
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x META-INF/MANIFEST.MF -d "$out"; done
  if [ "$out" = $T/classes ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt1 reads neither <id name=".."/> nor the API 31 attribute android:lStar.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$R" -F $T/resources.ap_
# The held src/main/java/com/quarelix/sjnlhx/R.java stays the app's R.
rm "$R/com/quarelix/sjnlhx/R.java"
# ColorStateListInflaterCompat reads the lStar field that aapt1 could not link.
sed -i 's/\(public static final int ColorStateListItem_lStar=\)\([0-9]*\);/&\n        public static final int ColorStateListItem_android_lStar=\2;/' "$R/androidx/core/R.java"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.quarelix.sjnlhx
PROPS
