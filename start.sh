#!/bin/bash
# Starts the program under Robolectric (the app's host here) with the stand-in server up: the
# launcher SplashActivity, then HomeActivity; prints what the home screen shows.
set -euo pipefail
cd "$(dirname "$0")"
. stubs/server/run-server.sh
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@" 2>&1 | grep -v '^\[\|^$\|^Invalid ID' || true
