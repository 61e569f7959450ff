#!/usr/bin/env bash
# Build steps that Maven runs through exec-maven-plugin (see pom.xml).
#   sources <excluded paths>: fresh class folders; the sources of the build (target/src/main) and
#                  the copy that kapt reads (target/src/kapt, without the given Dagger module
#                  factories); the AARs' classes on the class path; R and R2 from aapt; the
#                  Robolectric test config; the Kotlin Android Extensions plugin made loadable.
#   prune:         drops kapt's copies of the module factories that the first commit gives.
#   classes:       puts the Kotlin classes beside the AARs' classes before javac runs.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
remap() { java -cp "$T/tools/asm.jar:$T/tools/asm-commons.jar" tools/Remap.java "$@"; }

case "$1" in
sources)
  rm -rf "$T/classes" "$T/kotlin-classes" "$T/src" "$T/generated-sources" "$T/kaptStubs" "$T/kaptKotlin" "$T/kotlin-ic"
  mkdir -p "$T/classes" "$T/test-classes" "$T/src" "$T/generated-sources/r"
  cp -r src/main/java "$T/src/main"
  for p in $2; do rm -rf "$T/src/main/"$p; done
  cp -r "$T/src/main" "$T/src/kapt"
  (cd src/main/java && find . -name '*Module_*Factory.java') | while read -r f; do rm -f "$T/src/kapt/$f"; done

  # AARs: classes.jar (and libs/*.jar) onto the class path, res/ to aapt, package to R
  rm -rf "$T/aar-x"; res=(); pkgs=(com.jess.arms com.sun.common_login com.sun.common_photos com.sun.component.commonres
    com.sun.common_home com.sun.common_mine com.sun.common_mail com.sun.common_cocultivation com.sun.common_study)
  for aar in "$T"/aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")"); name=$(basename "$aar" .aar); x="$T/aar-x/$name"
    mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
    out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
    jar="$x/classes.jar"
    if [ "${name#arouter-api}" != "$name" ]; then   # what Jetifier does: support names to androidx
      remap "$jar" "$x/jetified.jar" android/support/v4/app/Fragment=androidx/fragment/app/Fragment \
        android/support/v4/app/=androidx/core/app/ android/support/annotation/=androidx/annotation/
      jar="$x/jetified.jar"
    fi
    for j in "$jar" "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'; done
    [ "$scope" != test ] && [ -d "$x/res" ] && res+=(-S "$x/res")
    [ "$scope" != test ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  done
  assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
  rm "$T/generated-sources/r/com/valvivo/parent/Manifest.java"   # the first commit gives it
  # R2 (ButterKnife's @BindView(R2.id...)) is R under another name
  for p in com/sun/common_home com/sun/common_mine; do
    if [ -d "$T/src/main/$p" ]; then
      sed 's/public final class R /public final class R2 /' "$T/generated-sources/r/$p/R.java" > "$T/generated-sources/r/$p/R2.java"
    fi
  done
  mkdir -p "$T/test-classes/com/android/tools"
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valvivo.parent
EOF
  # the served plugin names IntelliJ's classes as kotlin-compiler-embeddable shades them
  remap "$T/tools/kotlin-android-extensions.jar" "$T/tools/kotlin-android-extensions-remapped.jar" \
    org/jetbrains/kotlin/com/intellij/=com/intellij/
  ;;
prune)
  (cd src/main/java && find . -name '*Module_*Factory.java') | while read -r f; do
    rm -f "$T/generated-sources/kapt/compile/$f"; done
  ;;
classes)
  cp -r "$T/kotlin-classes/." "$T/classes/"
  ;;
esac
