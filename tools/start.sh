#!/usr/bin/env bash
# The start: builds the app and runs it under Robolectric with the stand-in game server.
# Usage: bash tools/start.sh [ROUTE] [KEY ...]   e.g. bash tools/start.sh "" DPAD_RIGHT ENTER
#        bash tools/start.sh doll://rank DPAD_DOWN
set -euo pipefail
cd "$(dirname "$0")/.."
ROUTE=${1:-}
shift || true
KEYS=$(IFS=,; echo "$*")
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.route="$ROUTE" -Dstart.keys="$KEYS" -Dstart.png="${START_PNG:-target/screen.png}" \
    | grep -E '^(pressed |(activity|dialog|texts|focused|screen|toast):)|ERROR|FAIL' || true
