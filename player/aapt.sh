#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt: R classes (the app's and, through
# --extra-packages, each library's) into $2, the resource package Robolectric loads into $3,
# and Robolectric's test_config.properties into $4.
# $1 = project root, $2 = generated source dir, $3 = output dir, $4 = test resource dir
set -euo pipefail
root="$1"; gen="$2"; out="$3"; testres="$4"
framework=/usr/share/android-framework-res/framework-res.apk
libres="$root/android-libs/target/aar-res"
mkdir -p "$gen" "$out" "$testres/com/android/tools"
args=(-S "$root/src/main/res")
# com.dorvobex.player's code uses its own package's R (com/dorvobex/player/PlayerActivity.kt)
extra=(com.dorvobex.player)
for lib in "$libres"/*/; do
  [ -d "$lib/res" ] || continue
  args+=(-S "$lib/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra+=("$pkg")
done
extra_arg=()
if [ ${#extra[@]} -gt 0 ]; then extra_arg=(--extra-packages "$(IFS=:; echo "${extra[*]}")"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I "$framework" -J "$gen" "${extra_arg[@]}" -F "$out/resources.ap_"
cat > "$testres/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.dorvobex.easy.player
PROPS
