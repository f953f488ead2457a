#!/bin/bash
# Builds the app and runs its Robolectric tests (mvn -B test).
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -B test "$@"
