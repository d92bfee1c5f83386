#!/usr/bin/env bash
# run-app.sh [ActivityClass]  - start the app's launcher activity (or the given one) under Robolectric in this
# terminal: prints the view tree, writes app/target/screen.png, then reads commands from stdin:
#   tree | shot [file.png] | click <id|text>[#n] | long <id|text> | drag <id|text> <dx> <dy> | type <id> <text>
#   | menu <item-id> | back | wait <seconds> | quit   (README: Start the program)
# Builds first (mvn test-compile) and writes the test class path to app/target/test.classpath.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath < /dev/null
cd app
props=(-Drobolectric.usePreinstrumentedJars=false -Drun.app=true -Drun.app.interactive=true -Dmaven.repo.local="${MAVEN_REPO:-$HOME/.m2/repository}")
# the stand-in machines (stubs standin.ble) the BLE layer finds: all, or a comma list of ids; STANDIN_BLE=false: none
props+=("-Dstandin.ble=${STANDIN_BLE:-all}")
[ $# -gt 0 ] && props+=("-Drun.app.activity=$1")
exec java "${props[@]}" -cp "target/test-classes:target/classes:$(cat target/test.classpath)" com.garvefen.mobifitnessglobal.tools.RunApp
