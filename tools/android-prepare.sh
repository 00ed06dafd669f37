#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources:
#   android-prepare.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK [EXTRA_R_PACKAGES]
# EXTRA_R_PACKAGES: colon-separated packages that also need an R class (source packages compiled
# in this module that use R under their own name, e.g. former library modules).
# Before it, maven-dependency-plugin copied the AARs to TARGETDIR/aar/main (compile/runtime scope)
# and TARGETDIR/aar/test (test scope). This script
#  1. unzips every AAR into TARGETDIR/aars/<artifact>-<version>/
#  2. unzips each AAR's classes.jar (and libs/*.jar) into TARGETDIR/classes (main AARs) or
#     TARGETDIR/test-classes (test AARs); Maven puts those directories on the compile and test
#     class paths, which is how AAR classes get there (Maven never puts an .aar on a class path)
#  3. rewrites three aapt2-era spellings that Debian's aapt (v1) rejects, in the unzipped copies
#  4. runs aapt once over src/main/res + every AAR's res/: R.java for the app package and for each
#     library package whose R some AAR class uses, and the resource APK that Robolectric loads.
set -euo pipefail
base=$1; target=$2; fw=$3; extra_src=${4:-}
ex=$target/aars; gen=$target/generated-sources/r; apk=$target/resources.ap_
rm -rf "$ex" "$gen"; mkdir -p "$ex" "$gen" "$target/classes" "$target/test-classes"

manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

lib_res=(); pkgs=()
for scope in main test; do
  [ -d "$target/aar/$scope" ] || continue
  if [ "$scope" = main ]; then out=$target/classes; else out=$target/test-classes; fi
  for aar in "$target/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=$ex/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out"; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi; done
    pkg=$(manifest_package "$d/AndroidManifest.xml")
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then lib_res+=(-S "$d/res"); fi
  done
done

# aapt v1 rejects three spellings that aapt2 accepts; rewrite them (same meaning) in the copies:
#  <id name="x"/>  ->  <item type="id" name="x"/>
#     ("Found tag id where item is expected": lifecycle-runtime/-viewmodel 2.3.1, savedstate 1.1.0)
#  <attr format="dimension" name="android:translationX"/> in a declare-styleable -> no format
#     ("Attribute "android:translationX" has already been defined": constraintlayout 2.1.4;
#      2.0.4 and 2.1.0-2.1.3 carry the same entries)
#  "@id/x" in a layout that defines x further down -> "@+id/x"
#     ("No resource found that matches the given name": material 1.3.0 / 1.4.0 time picker layouts)
find "$ex" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "$ex" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'

# aapt writes one R.java per --extra-packages entry, each holding every resource (about 2.3 MB of
# source apiece here), so generate only the packages whose R an AAR class references (libraries
# built with non-transitive R classes also use their dependencies' R).
app_pkg=$(manifest_package "$base/src/main/AndroidManifest.xml")
referenced=$(for j in "$ex"/*/classes.jar "$ex"/*/libs/*.jar; do if [ -f "$j" ]; then unzip -p "$j" '*.class' 2>/dev/null || true; fi; done \
  | { grep -aoE '([A-Za-z_][A-Za-z0-9_]*/)+R\$[a-z]+' || true; } | sed -E 's#/R\$[a-z]+$##; s#/#.#g' | sort -u)
extra=$({ comm -12 <(printf '%s\n' "${pkgs[@]}" | sort -u) <(printf '%s\n' $referenced); printf '%s\n' ${extra_src//:/ }; } \
  | sort -u | { grep -vx "$app_pkg" || true; } | paste -sd: -)
echo "R classes for: $app_pkg:$extra"

# App res first: with several -S, aapt v1 lets the first directory win; --auto-add-overlay adds
# what only the later ones define.
log=$target/aapt.log
set +e
set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  -S "$base/src/main/res" "${lib_res[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$apk" > "$log" 2>&1
rc=$?
{ set +x; } 2>/dev/null
cat "$log"
if [ $rc -ne 0 ] || grep -qE 'ERROR|error:' "$log"; then echo "aapt failed (rc=$rc), see $log" >&2; exit 1; fi
