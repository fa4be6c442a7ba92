#!/usr/bin/env bash
# One command: install the tools the build needs (Debian's aapt and framework resources, unzip,
# Maven), then build and run the tests with Maven. Extra arguments go to mvn, e.g.
#   bash build.sh -Dtest=StartApp     (the start command: see README.md)
set -euo pipefail
cd "$(dirname "$0")"
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
command -v mvn >/dev/null 2>&1 || need+=(maven)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo
  $SUDO apt-get update
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y --no-install-recommends "${need[@]}"
fi
exec mvn -B "$@" test
