#!/usr/bin/env bash
# ARouter route tables: runs arouter-compiler (with its android.support names turned into AndroidX ones, as Jetifier does)
# over the built @Route classes, Java and Kotlin alike (javac processes class files named on its command line), compiles
# the generated ARouter$$Root/Group/Providers$$app classes into target/classes and turns ARouter's own class files to AndroidX.
#   $1 = the compile class path (exec-maven-plugin <classpath/>)
set -euo pipefail
cd "$(dirname "$0")/.."
cp="target/classes:$1"
t=target/arouter
rm -rf $t; mkdir -p $t/gen
compiler=$(tr ':' '\n' <<<"$1" | grep '/arouter-compiler-[^/]*\.jar$')
python3 scripts/jetify.py --jar "$compiler" $t/arouter-compiler.jar
python3 scripts/jetify.py $(grep -rl 'android/support' target/classes/com/alibaba/android/arouter || true)
classes=$(cd target && grep -rlE '^@Route\(' src-java src-kotlin | sed -E 's#^src-(java|kotlin)/##; s#\.(java|kt)$##; s#/#.#g' || true)
[ -n "$classes" ] || exit 0
javac -proc:only -implicit:none -processorpath "$t/arouter-compiler.jar:$1" -cp "$cp" -s $t/gen -AAROUTER_MODULE_NAME=app $classes
javac -proc:none -nowarn -d target/classes -cp "$cp" $(find $t/gen -name '*.java')
