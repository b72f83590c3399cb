#!/usr/bin/env bash
# The start: serves stubs/server on the port of the base-URL setting, runs the example that launches
# the app under Robolectric and writes its screenshots under target/, then stops the server.
set -eu
cd "$(dirname "$0")"
port=$(sed -n 's|.*name="base_url">http://127.0.0.1:\([0-9]*\)/.*|\1|p' src/main/res/values/strings.xml)
python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/server > /dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
