#!/usr/bin/env bash
# Android resources for a plain-Maven build with Debian's aapt (v10, API-29 framework-res.apk).
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies copied every AAR
# to target/aar/.   usage: build-res.sh <target-dir> <android-all.jar>
# Produces: target/generated-sources/java-resolved  src/main/java with ${TBL_NAME} resolved (Room)
#           target/classes/**                       classes.jar (+ libs/*.jar) of every AAR
#           target/generated-sources/aapt/**/R.java  R of the app + of every library with resources
#           target/resources.ap_                     resources apk, handed to Robolectric
set -euo pipefail
T=$1 ALL=$2
B=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
W=$T/aapt GEN=$T/generated-sources/aapt
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $FW ] ||
  { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
rm -rf "$W" "$GEN" "$T/resources.ap_"

# Room rejects ${TBL_NAME}: in each DAO that extends BaseDao<Entity> it becomes that entity's table
# (Room's default table name is the entity class name). BaseDao keeps it; its queries are all
# redeclared by the subinterfaces, so Room never checks them.
JR=$T/generated-sources/java-resolved
rm -rf "$JR"; mkdir -p "$JR"; cp -r "$B/src/main/java/." "$JR/"
grep -rlZ 'extends BaseDao<' "$JR" | xargs -0 -r perl -0pi -e \
  'if (/extends\s+BaseDao<(\w+)>/) { my $t = $1; s/\$\{TBL_NAME\}/$t/g }'
mkdir -p "$W/aar" "$W/res" "$W/fw-ext/res/values" "$GEN" "$T/classes"
# AAR classes go straight into target/classes (already on the compile and test classpaths);
# remove the ones extracted by the previous run so that a version change leaves nothing stale
[ -f "$T/aar-classes.txt" ] && (cd "$T/classes" && xargs -r -d '\n' rm -f < "$T/aar-classes.txt")
: > "$T/aar-classes.txt"

S=() PKGS=()
for f in "$T"/aar/*.aar; do
  n=$(basename "$f" .aar); d=$W/aar/$n
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes"
    unzip -Z1 "$j" | grep -v '/$' >> "$T/aar-classes.txt" || true
  done
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    cp -r "$d/res" "$W/res/$n"
    # aapt1 is stricter than aapt2: <id name=> shorthand, format= on android: attr references
    # ("already defined"), <dimen>N%</dimen> ("Fraction types not allowed") and forward
    # @id/ references (only @+id/ creates an id) are rejected.
    find "$W/res/$n" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name=#<item type="id" name=#g' \
      -e 's#</id>#</item>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" name="\1">\2</item>#g' {} +
    find "$W/res/$n" -name '*.xml' ! -path '*/values*/*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S+=(-S "$W/res/$n")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # a package whose R.java the app hand-writes (fixed ids, pinned in res/values/public.xml) is skipped
    [ -f "$B/src/main/java/${pkg//.//}/R.java" ] || PKGS+=("$pkg")
  fi
done

# Framework resources newer than API 29 that the resources reference (android:lStar, API-31
# @android:color/system_*, ...): a stub package 'android' holding them under their real ids
# (read from android-all) is passed as a 2nd -I.
aapt dump resources "$FW" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([^:]*\):.*/\1/p' | sort -u > "$W/fw.txt"
grep -rhoE '@android:[a-z]+/[A-Za-z0-9_.]+|\?android:(attr/)?[A-Za-z0-9_]+|"android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=' \
    "$B/src/main/res" "$W/res" |
  sed -E -e 's#^@android:##' -e 's#^\?android:(attr/)?#attr/#' -e 's#^"?android:([A-Za-z0-9_]+)[="]$#attr/\1#' |
  sort -u | comm -23 - "$W/fw.txt" > "$W/missing.txt"
I=(-I "$FW")
if [ -s "$W/missing.txt" ]; then
  javap -constants -cp "$ALL" $(cut -d/ -f1 "$W/missing.txt" | sort -u | sed 's/^/android.R$/') |
    awk '/^public final class/ {t=$4; sub(/.*\$/, "", t)} / static final int / {v=$NF; sub(/;/, "", v); print t "/" $(NF-2), v}' > "$W/sdk.txt"
  { echo '<resources>'
    awk 'NR==FNR {id[$1]=$2; next}
      { t=$0; sub(/\/.*/, "", t); n=substr($0, length(t)+2); k=t "/" n; gsub(/\./, "_", k); if (!(k in id)) next
        if (t=="attr") printf "<attr name=\"%s\"/>\n", n
        else if (t=="color") printf "<color name=\"%s\">#0000</color>\n", n
        else printf "<item type=\"%s\" name=\"%s\">@null</item>\n", t, n
        printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, id[k] }' "$W/sdk.txt" "$W/missing.txt"
    echo '</resources>'; } > "$W/fw-ext/res/values/values.xml"
  echo '<manifest package="android"/>' > "$W/fw-ext/AndroidManifest.xml"
  aapt package -f -x -M "$W/fw-ext/AndroidManifest.xml" -S "$W/fw-ext/res" -F "$W/fw-ext.apk"
  I+=(-I "$W/fw-ext.apk")
fi

FILTER='entry count inconsistent|is beyond type entryCount'
if ! aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" "${I[@]}" \
    -S "$B/src/main/res" "${S[@]}" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
    -J "$GEN" -F "$T/resources.ap_" > "$W/aapt.log" 2>&1; then
  grep -Ev "$FILTER" "$W/aapt.log" >&2; exit 1
fi
grep -Ev "$FILTER" "$W/aapt.log" || true
rm -rf "$T/aar"   # copy-dependencies re-copies next time; an old version's .aar must not linger
