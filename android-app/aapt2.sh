#!/bin/sh
# Debian's aapt2: compiles the app's and the AARs' resources, links them with the app's last (it overrides
# theirs), and writes R for every package the code imports R from plus resources.ap_ for Robolectric.
# aapt2 (unlike aapt) keeps the type numbers that res/values/public.xml gives, so literal ids in the code hold.
set -e
top=$1; libs=$2; gen=$3; out=$4; pkgs=$5; fw=$6
rm -rf "$gen/flat" "$gen/r"; mkdir -p "$gen/flat" "$gen/r"
overlays=""
for d in "$libs"/*/res; do
  n=$(basename "$(dirname "$d")")
  aapt2 compile --dir "$d" -o "$gen/flat/$n.zip"
  overlays="$overlays -R $gen/flat/$n.zip"
done
aapt2 compile --dir "$top/src/main/res" -o "$gen/flat/app.zip"
aapt2 link -o "$out" -I "$fw" --manifest "$top/src/main/AndroidManifest.xml" -A "$top/src/main/assets" \
  --auto-add-overlay $overlays -R "$gen/flat/app.zip" --java "$gen/r" --extra-packages "$pkgs"
