#!/usr/bin/env bash
# Puts the AAR dependencies' classes on the class path and makes R plus the resource APK with Debian's aapt.
#   target/aars/*.aar            copied there by maven-dependency-plugin (copy-aars)
#   target/aar/<name>/           each AAR unpacked; its classes go to target/classes (test-only AARs to target/test-classes)
#   target/generated-sources/aapt   R.java for the app's package, its other R packages and every AAR's package
#   target/aapt/app-res.apk      resources, manifest and assets that Robolectric loads
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/aapt $t/aapt
app_pkgs=com.talratra.guang:com.talratra.guang.base:com.talratra.guang.adsource.baidusource:com.talratra.guang.adsource.csjsource:com.talratra.guang.adsource.gdtsource:com.talratra.guang.adsource.kuaishousource:com.syvetor.answer:com.syvetor.basis:com.syvetor.syhsdk
res_args=(-S src/main/res)
pkgs=$app_pkgs
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$dir/.done"
  fi
  case "$name" in androidx.test*) dest=$t/test-classes ;; *) dest=$t/classes ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$dest" -x "META-INF/*" 2>/dev/null || true
  done
  case "$name" in androidx.test*) continue ;; esac
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
# aapt reads API-29 attributes only: hand it the manifest without newer ones
sed -E 's/ android:(enableOnBackInvokedCallback|requestLegacyExternalStorage|dataExtractionRules|preserveLegacyExternalStorage)="[^"]*"//g' \
  src/main/AndroidManifest.xml > $t/aapt/AndroidManifest.xml
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M $t/aapt/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/aapt \
  --extra-packages "$pkgs" -A src/main/assets --output-text-symbols $t/aapt -F $t/aapt/app-res.apk

# Kotlin: kotlinc compiles the .kt files (linked into target/src-kotlin),
# and reads the .java files for symbols; javac compiles the same .java files (linked into target/src-java, the source directory).
rm -rf $t/src-kotlin $t/src-java; mkdir -p $t/src-kotlin $t/src-java
(cd src/main/java && find . -name '*.kt' -o -name '*.java' | sed 's#^\./##') | while read -r f; do
  case "$f" in *.kt) d=$t/src-kotlin ;; *) d=$t/src-java ;; esac
  mkdir -p "$d/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$d/$f"
done
