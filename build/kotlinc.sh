#!/usr/bin/env bash
# Compiles the Kotlin sources in target/src (seeing the Java sources and R.java) into target/classes
# with the Parcelize and kotlinx-serialization compiler plugins; javac runs after it.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
if [ -z "$(find $T/src -name '*.kt' -print -quit)" ]; then exit 0; fi
cp="$(cat $T/classpath.txt):$T/classes"
# at most 3 compiles at once on this machine (memory), the slots build/prune.py takes too
slot() { for i in 0 1 2; do exec 9>/tmp/kotlinc-slot-$i; flock -n 9 && return 0; done; return 1; }
until slot; do sleep 5; done
exec java -Xmx8g -Xss8m -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xjvm-default=all -module-name app -language-version 1.9 -api-version 1.9 \
  -Xplugin=$T/kotlinc-plugins/kotlin-parcelize-compiler-2.0.21.jar \
  -Xplugin=$T/kotlinc-plugins/kotlin-serialization-compiler-plugin-embeddable-2.0.21.jar \
  -cp "$cp" -d $T/classes $T/src $T/generated-sources/r
