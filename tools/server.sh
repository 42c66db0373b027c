#!/usr/bin/env bash
# Runs the server replacement (stubs/server/PoolServer.java) in the foreground on 127.0.0.1:${POOL_SERVER_PORT:-8089}.
set -euo pipefail
cd "$(dirname "$0")/.."
gson=~/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar
[ -f "$gson" ] || mvn -q -B dependency:get -Dartifact=com.google.code.gson:gson:2.8.5
exec java -cp "$gson" stubs/server/PoolServer.java
