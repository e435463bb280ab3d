#!/usr/bin/env bash
# Copies the sources to compile, unpacks the AARs (their classes into the classes dir, where kotlinc, javac and surefire all see them), then packages src/main/res with the AARs' res/ through Debian's aapt 1 and writes R.java for the app's packages and each library.
# aapt 1 refuses three things in AAR res/ that aapt 2 takes; they are rewritten in a copy (see ../shared/build-notes.md).
set -euo pipefail
B=$1 CLASSES=$2 EXCLUDED=$3
# The sources that compile: src/main/java less the files that excluded-sources.txt lists.
rm -rf "$B/gen/src"; mkdir -p "$B/gen/src"
(cd src/main/java && find . -type f -printf '%P\n' | { grep -vxF -f "$EXCLUDED" || true; } | xargs -r -d '\n' cp --parents -t "$B/gen/src")
# The app's classes of an earlier compile go, so that none stays behind a removed or changed source.
rm -rf "$CLASSES/com/evredex" "$B/kotlin-classes"
for f in src/main/java/com/alibaba/android/arouter/routes/*.java; do c="$CLASSES/${f#src/main/java/}"; rm -f "${c%.java}.class"; done
mkdir -p "$B/aars" "$CLASSES"
for f in "$B"/aar-files/*.aar; do
  d="$B/aars/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  # SmartRefreshLayout 2.x and ARouter are compiled against the Support Library: its class names are moved to AndroidX's.
  case "$(basename "$d")" in refresh-*|arouter-api-*)
    java -cp "$B/tools/asm-9.7.1.jar:$B/tools/asm-commons-9.7.1.jar" build/Jetify.java "$d/classes.jar" "$d/classes.jet"
    mv "$d/classes.jet" "$d/classes.jar";; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' -d "$CLASSES"; done
done
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$B/aar-res" "$B/gen/r"
mkdir -p "$B/aar-res" "$B/gen/r"
res=() pkgs=(com.evredex.lx_campaign com.evredex.lib_chat com.xiaoguang.selecttext)
for f in "$B"/aar-files/*.aar; do
  n=$(basename "$f" .aar) d="$B/aars/$(basename "$f" .aar)"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  [ -s "$d/R.txt" ] && [[ " ${pkgs[*]} " != *" $pkg "* ]] && pkgs+=("$pkg")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$B/aar-res/$n"
  find "$B/aar-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$B/aar-res/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$B/aar-res/$n")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $([ -d stubs/res ] && echo -S stubs/res) "${res[@]}" -I "$FRAMEWORK" \
  -J "$B/gen/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$B/resources.ap_"
# The committed R.java files of the app's modules stay: aapt writes no second copy of them.
for p in lib_common lx_find lx_create mine lx_login lx_virtual lx_web lib_auth lib_push lib_upload; do
  rm -rf "$B/gen/r/com/evredex/$p"
done
