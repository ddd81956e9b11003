#!/usr/bin/env bash
# Stands in for the device's /system/bin/mv, cp and rm, which the file manager
# (PriMyMainActivity) runs: links them to this machine's own tools. Run as root; safe to rerun.
set -e
mkdir -p /system/bin
for t in mv cp rm; do
  ln -sf "$(command -v $t)" /system/bin/$t
done
