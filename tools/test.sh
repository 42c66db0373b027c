#!/usr/bin/env bash
# Builds the app and runs its Robolectric tests against the server replacement, which it starts and stops.
# Extra arguments go to Maven (e.g. -Dtest=StartTest).
set -uo pipefail
cd "$(dirname "$0")/.."
export POOL_SERVER_PORT=${POOL_SERVER_PORT:-8089}
bash tools/server.sh > target-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 1 120); do
    grep -q "listening" target-server.log 2>/dev/null && break
    kill -0 $server 2>/dev/null || { cat target-server.log; exit 1; }
    sleep 1
done
mvn -B test -Dpool.server.port="$POOL_SERVER_PORT" "$@"
