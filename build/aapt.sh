#!/usr/bin/env bash
# Links the app's resources with those of the unpacked AARs through Debian's aapt (aapt 1), writes the R classes
# of the app and of every library, the resource apk, and the test_config.properties that Robolectric reads.
# Usage: build/aapt.sh <maven target dir>
set -euo pipefail
target=$(cd "$1" && pwd)
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
fixed="$target/aar-res"
rm -rf "$fixed" "$target/generated-sources/r"
mkdir -p "$fixed" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"

res_args=()
packages=()
for file in "$target"/aars/*.aar; do
  name=$(basename "$file" .aar)
  aar="$target/aars/$name"
  rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && unzip -q -o "$file")
  [ -d "$aar/res" ] || continue
  # aapt 1 reads AAR resources only after three mechanical fixes, made on a copy
  cp -r "$aar/res" "$fixed/$name"
  find "$fixed/$name" -path '*/values*/*.xml' -exec perl -0pi -e \
    's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
  find "$fixed/$name" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  res_args+=(-S "$fixed/$name")
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$aar/AndroidManifest.xml")
  [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.talsalix
EOF
