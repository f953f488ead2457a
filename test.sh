#!/bin/bash
# Builds the app and runs its Robolectric tests (mvn -B test) with the stand-in server
# (stubs/server) up on 127.0.0.1:18765, the address of the app's server setting (R.string.server_url).
set -euo pipefail
cd "$(dirname "$0")"
. stubs/server/run-server.sh
mvn -B test "$@"
