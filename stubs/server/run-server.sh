# Sourced by test.sh and start.sh: starts the stand-in server in the background (unless one already
# answers on the port), waits until it answers, and stops it when the calling script exits.
up() { python3 -c "import urllib.request;urllib.request.urlopen('http://127.0.0.1:18765/health')" 2>/dev/null; }
if ! up; then
  python3 stubs/server/server.py --port 18765 > target-server.log 2>&1 &
  SERVER_PID=$!
  trap 'kill $SERVER_PID 2>/dev/null || true' EXIT
  for i in $(seq 1 50); do up && break; sleep 0.2; done
fi
