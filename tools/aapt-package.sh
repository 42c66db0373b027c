#!/usr/bin/env bash
# Packages the app's and its AARs' resources with Debian's aapt: target/resources.ap_ for Robolectric and
# the libraries' R classes in target/generated-sources/aapt. The app's own R.java is the given one.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aars $t/generated-sources/aapt && mkdir -p $t/aars $t/generated-sources/aapt $t/classes
for f in $t/aar-files/*.aar; do unzip -q -o "$f" -d "$t/aars/$(basename "$f" .aar)"; done
for f in $t/aar-test/*.aar; do unzip -q -o "$f" 'classes.jar' -d "$t/aar-test/$(basename "$f" .aar)" 2>/dev/null || true; done
# aapt1 knows only <item type="id">
find $t/aars -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
for j in $t/aars/*/classes.jar $t/aars/*/libs/*.jar $t/aar-test/*/classes.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d $t/classes; fi
done
res=() pkgs=()
for d in $t/aars/*; do
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J $t/generated-sources/aapt --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F $t/resources.ap_
rm -f $t/generated-sources/aapt/com/velleren/poolbhrowner/R.java
