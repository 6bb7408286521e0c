#!/usr/bin/env bash
# Build step before compiling: unpacks each AAR dependency (classes.jar and libs/*.jar onto
# target/aar-classes, copied to target/classes, res/ kept for aapt), then runs Debian's aapt over src/main/res and the AARs'
# res to make R.java (the app's and each library's) and the resource APK that Robolectric loads.
# The framework attributes newer than aapt's Android 10 go back into the R classes (r_newer_attrs.py).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/aar-classes $T/generated-sources/r
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar/$n
  [ -f "$T/aar-classes/.$n.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" 2>/dev/null || true
  done
  python3 build/aar_res.py "$d"
  touch "$T/aar-classes/.$n.done"
done
cp -r $T/aar-classes/. $T/classes/
res=(-S ${APP_RES:-src/main/res})
# Debian's aapt (v1) has no "navigation" resource type: the nav graphs in src/main/res/navigation are
# compiled as xml resources (R.xml.main_graph, layouts refer to @xml/main_graph).
rm -rf $T/res-nav
if [ -d src/main/res/navigation ]; then
  mkdir -p $T/res-nav/xml && cp src/main/res/navigation/*.xml $T/res-nav/xml/ && res+=(-S $T/res-nav)
fi
extra=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# the AARs' assets (e.g. the time-zone data AndroidThreeTen reads) go into the resource APK, as the
# Android build merges them
rm -rf $T/assets; mkdir -p $T/assets
for d in $T/aar/*/; do [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/; done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r -F $T/resources.ap_ -A $T/assets \
  --extra-packages "$(IFS=:; echo "${extra[*]}"):com.appsflyer:co.solvilix.android" \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation'
python3 build/r_newer_attrs.py $T/generated-sources/r
