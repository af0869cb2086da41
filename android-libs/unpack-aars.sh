#!/usr/bin/env bash
# Unpacks each AAR in $1/aars: classes.jar (and any libs/*.jar) into $1/classes,
# res/ and AndroidManifest.xml into $1/aar-res/<name>/ for aapt.
set -euo pipefail
target="$1"
mkdir -p "$target/classes" "$target/aar-res"
tmp="$target/aar-tmp"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "$tmp" && mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$tmp/res" ]; then
    rm -rf "$target/aar-res/$name" && mkdir -p "$target/aar-res/$name"
    cp -r "$tmp/res" "$tmp/AndroidManifest.xml" "$target/aar-res/$name/"
    # aapt (v1) reads <item type="id"> but not the newer <id> tag
    find "$target/aar-res/$name/res" -name '*.xml' -path '*values*' \
      -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
done
rm -rf "$tmp"
