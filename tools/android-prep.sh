#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources). Arguments: the project folder, the app
# package, and the pending list (pending.txt; "none" with -Pall). Inputs: target/aar/{main,test}.txt,
# the AAR paths (class-path format, Maven's dependency order) from dependency:build-classpath.
# Outputs: AAR classes in target/classes (test-only AARs: target/test-classes), R.java for the
# app and every library package with resources, target/resources.ap_ (for Robolectric), and
# target/test-classes/com/android/tools/test_config.properties, and target/src: a link to every
# source file of src/main/java and stubs/ that the pending list does not name.
set -euo pipefail
base=$1 pkg=$2 pending=${3:-none}

rm -rf "$base/target/src"; mkdir -p "$base/target/src"
for root in src/main/java stubs; do
  [ -d "$base/$root" ] || continue
  (cd "$base/$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' | while read -r f; do
    if [ "$pending" != none ] && grep -qxF "$root/$f" "$pending"; then continue; fi
    mkdir -p "$base/target/src/$(dirname "$f")"
    ln -s "$base/$root/$f" "$base/target/src/$f"
  done
done
T=$base/target A=$base/target/aar G=$base/target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$A/x" "$A/res" "$A/compat" "$G" "$T/resources.ap_"; mkdir -p "$A/x" "$A/res" "$A/compat/res/values" "$G" "$T/classes" "$T/test-classes"

IFS=: read -r -a main < <(cat "$A/main.txt"; echo)
IFS=: read -r -a all  < <(cat "$A/test.txt"; echo)
S=() pkgs=()
for aar in "${all[@]}"; do
  [ -n "$aar" ] || continue
  out=$T/test-classes
  for m in "${main[@]}"; do [ "$m" = "$aar" ] && out=$T/classes; done
  n=$(basename "$aar" .aar); d=$A/x/$n
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  if [ "$out" = "$T/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$A/res/$n"; S+=(-S "$A/res/$n")
    # res folders qualified -v30 and up need framework resources newer than aapt's API 29
    find "$A/res/$n" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]\(-.*\)?' -exec rm -rf {} +
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done

# Rewrite AAPT2-only syntax that API-29 aapt rejects.
sed -nE 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' "$A"/res/*/values/*.xml > "$A/macros.sed"
find "$A/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E -f "$A/macros.sed" \
  -e '/<macro /d' \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
  -e 's#"@id/#"@+id/#g'

# android:lStar (API 31, id 0x01010647) is unknown to framework-res.apk (API 29); androidx.core's code
# reads R.styleable.ColorStateListItem_android_lStar, so it must stay. A second "android" package
# declaring just that attr at its real id is passed to aapt with a second -I.
cat > "$A/compat/AndroidManifest.xml" <<'X'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
X
cat > "$A/compat/res/values/attrs.xml" <<'X'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
X
aapt package -f -x -M "$A/compat/AndroidManifest.xml" -S "$A/compat/res" -F "$A/compat.apk"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${S[@]}" -A "$base/src/main/assets" \
  -I "$FW" -I "$A/compat.apk" --extra-packages "$extra" \
  -J "$G" -F "$T/resources.ap_" > "$A/aapt.log" 2>&1 || { cat "$A/aapt.log" >&2; exit 1; }

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<X
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$pkg
X
