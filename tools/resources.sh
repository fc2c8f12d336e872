#!/usr/bin/env bash
# The resource pipeline, run by pom.xml at generate-sources:  tools/resources.sh BUILD_DIR ANDROID_ALL_JAR
#  1. AARs (copied by Maven to BUILD/aars/{main,test}): classes.jar and libs/*.jar unzipped into BUILD/classes
#     (test-only AARs into BUILD/test-classes); res dirs copied to BUILD/aar-res and patched for Debian's aapt.
#  2. A small package "android" (BUILD/android-extra.apk) declaring the API 30+ framework resources that the
#     resources use and framework-res.apk (API 29) lacks, at their real ids read from android-all's android.R.
#  3. aapt: the resources apk (BUILD/resources.apk, assets inside), R.txt, and R for the app, for every R
#     package that the code imports and for every AAR; R is compiled into BUILD/classes.
#  4. BUILD/test-classes/com/android/tools/test_config.properties, so Robolectric finds the resources.
#  5. tools/holders.py R.txt BUILD/generated-sources/holders, when that script exists.
# Steps 2 and 3 are skipped when none of their inputs changed.
set -euo pipefail
B=$(realpath -m "$1"); ANDROID_ALL=$2
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.elvobex.space
# R packages that the code names besides its own (analysis: model_report.md (c)); imports found below add to it.
CODE_R="res resources app.auth voicecall space app.res2 app.push2 core design bg wallace.web com.melrinix.voicecall
 app.res common app.common resource app.resources app.icons app.ui.appbar mediapicker app app.config app.map uikit
 com.melrinix.map com.garvidor.aweme"
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "resources.sh: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$B"/{aar,aar-res,classes/.aars,test-classes/.aars,generated-sources/holders}

# 1. AARs
AAR_RES=() AAR_PKGS=()
for aar in "$B"/aars/main/*.aar "$B"/aars/test/*.aar; do
  [ -e "$aar" ] || continue
  n=$(basename "$aar" .aar) d="$B/aar/$(basename "$aar" .aar)"
  case $aar in */test/*) [ -e "$B/aars/main/$n.aar" ] && continue; out="$B/test-classes" ;; *) out="$B/classes" ;; esac
  [ -e "$d/.done" ] || { rm -rf "$d"; unzip -q -o "$aar" -d "$d"; touch "$d/.done"; }
  if [ ! -e "$out/.aars/$n" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$out"; done
    # AARs that no registry serves as an androidx build: their android.support references pointed at androidx
    case $n in io.github.scwang90.refresh-header-material-*) python3 tools/jetify.py "$d/classes.jar" "$out" ;; esac
    touch "$out/.aars/$n"
  fi
  [ "$out" = "$B/classes" ] || continue
  AAR_PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && AAR_RES+=("$B/aar-res/$n")
done

# R packages: the app's, those imported by the code, and the AARs'
PKGS=$( { echo $CODE_R | tr ' ' '\n'; grep -rhoE '^import +[a-zA-Z0-9_.]+\.R;' src/main/java stubs 2>/dev/null |
  sed -E 's/import +//; s/\.R;//'; printf '%s\n' "${AAR_PKGS[@]}"; } | grep -vx -e "$APP" -e android | sort -u | paste -sd:)

ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
SIG=$( { find src/main/res src/main/AndroidManifest.xml src/main/assets tools/resources.sh tools/holders.py \
  "$B"/aars -type f -printf '%p %s %T@\n' 2>/dev/null | sort; echo "$PKGS"; } | md5sum | cut -d' ' -f1)
if [ "$(cat "$B/resources.sig" 2>/dev/null)" != "$SIG" ] || [ ! -e "$B/r-classes/.done" ]; then
  # 1b + 2: patch the AAR res for Debian's aapt (Android 10), pre-declare all ids, write the extra "android" package
  rm -rf "$B/android-extra" "$B/ids"
  for r in "${AAR_RES[@]}"; do rm -rf "$r"; cp -r "$B/aar/$(basename "$r")/res" "$r"; done
  python3 - "$B" "$FW" "$ANDROID_ALL" src/main/res "${AAR_RES[@]}" <<'PY'
import glob, os, re, subprocess, sys
B, FW, ANDROID_ALL, APP_RES, aar_res = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4], sys.argv[5:]
def files(d): return [f for f in glob.glob(d + '/*/*.xml')]
def read(f): return open(f, encoding='utf-8').read()
macros = {}
for r in aar_res:                       # material's <macro>: inlined below, definitions dropped
    for f in glob.glob(r + '/values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(f)))
def inline(m):
    v = macros[m.group(1)]
    return re.sub(r'@macro/(\w+)', inline, v)
for r in aar_res:
    for f in files(r):
        s = t = read(f)
        s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
        s = re.sub(r'@macro/(\w+)', inline, s)
        s = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', s)                     # <id name=x/>
        s = re.sub(r'<id name=("[^"]+")>\s*</id>', r'<item type="id" name=\1/>', s)
        s = re.sub(r'<dimen name=("[^"]+")>([^<]*%)</dimen>', r'<item name=\1 type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<attr (?:format="[^"]*" )?(name="android:\w+")(?: format="[^"]*")?', r'<attr \1', s)  # framework attrs with a format
        if s != t: open(f, 'w', encoding='utf-8').write(s)
everything = [read(f) for r in [APP_RES] + aar_res for f in files(r)]
ids = sorted({i for s in everything for i in re.findall(r'@\+?id/([\w.]+)', s)})  # declared before @id/ uses them
os.makedirs(B + '/ids/values', exist_ok=True)
open(B + '/ids/values/ids.xml', 'w').write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in ids) + '</resources>\n')
# framework resources that framework-res.apk (API 29) lacks: a package "android" declares them at their real ids
fw = set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+):', subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout))
used = set()
for s in everything:
    used |= {f'{t}/{n}' for t, n in re.findall(r'@android:(\w+)/([\w.]+)', s)}
    used |= {f'attr/{n}' for n in re.findall(r'\?android:(?:attr/)?(\w+)', s)}
    used |= {f'attr/{n}' for n in re.findall(r'(?<![\w:])android:(\w+)\s*=', s)}
    used |= {f'attr/{n}' for n in re.findall(r'<(?:item|attr) name="android:(\w+)"', s)}
missing = sorted(u for u in used if u.replace('.', '_') not in {x.replace('.', '_') for x in fw})
real = {}
for t in sorted({m.split('/')[0] for m in missing}):
    out = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL, f'android.R${t}'], capture_output=True, text=True).stdout
    real.update({f'{t}/{n}': int(v) for n, v in re.findall(r'int (\w+) = (-?\d+);', out)})
body = {'attr': '<attr name="{}"/>', 'color': '<color name="{}">#ff000000</color>', 'dimen': '<dimen name="{}">0dp</dimen>',
        'style': '<style name="{}"/>', 'string': '<string name="{}"></string>', 'integer': '<integer name="{}">0</integer>',
        'bool': '<bool name="{}">false</bool>', 'drawable': '<drawable name="{}">#00000000</drawable>', 'id': '<item type="id" name="{}"/>'}
decl, pub = [], []
for m in missing:
    t, n = m.split('/')
    if (i := real.get(f'{t}/' + n.replace('.', '_'))) is None or t not in body:
        print(f'resources.sh: framework resource android:{m} not found in android-all', file=sys.stderr); continue
    decl.append(body[t].format(n)); pub.append(f'<public type="{t}" name="{n}" id="0x{i & 0xffffffff:08x}"/>')
d = B + '/android-extra'
if pub:
    os.makedirs(d + '/res/values', exist_ok=True)
    open(d + '/AndroidManifest.xml', 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(d + '/res/values/values.xml', 'w').write('<resources>\n' + '\n'.join(decl) + '\n</resources>\n')
    open(d + '/res/values/public.xml', 'w').write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
PY
  EXTRA=(); [ -e "$B/android-extra/res/values/public.xml" ] && {
    aapt package -f -x -M "$B/android-extra/AndroidManifest.xml" -S "$B/android-extra/res" -F "$B/android-extra.apk"
    EXTRA=(-I "$B/android-extra.apk"); }

  # 3. aapt, then compile R
  rm -rf "$B/generated-sources/r" "$B/r-classes"; mkdir -p "$B/generated-sources/r" "$B/r-classes"
  S=(); for r in src/main/res "${AAR_RES[@]}" "$B/ids"; do S+=(-S "$r"); done
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" \
    -I "$FW" "${EXTRA[@]}" "${ASSETS[@]}" --extra-packages "$PKGS" \
    -J "$B/generated-sources/r" -F "$B/resources.apk" --output-text-symbols "$B" 2>&1 |
    { grep -vE '^ResourceType W|^warning: Package not found' || true; }   # noise about the API 30+ ids
  # 5. resource holders (before R is compiled: holders.py adds aliases to the generated R)
  rm -rf "$B/generated-sources/holders"; mkdir -p "$B/generated-sources/holders"
  [ -e tools/holders.py ] && python3 tools/holders.py "$B/R.txt" "$B/generated-sources/holders"
  find "$B/generated-sources/r" -name R.java > "$B/r-sources.txt"
  javac -nowarn -encoding UTF-8 --release 17 -d "$B/r-classes" @"$B/r-sources.txt"
  touch "$B/r-classes/.done"

  echo "$SIG" > "$B/resources.sig"
fi
cp -r "$B/r-classes/." "$B/classes/"

# 4. Robolectric's view of the app
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.apk
android_custom_package=$APP
EOF
