#!/bin/sh
# Builds src/main/assets/norms.db from data/norms.sql (run from anywhere).
set -e
cd "$(dirname "$0")/.."
python3 - <<'PY'
import os, sqlite3
db = "src/main/assets/norms.db"
if os.path.exists(db):
    os.remove(db)
con = sqlite3.connect(db)
con.executescript(open("data/norms.sql", encoding="utf-8").read())
con.commit()
con.execute("VACUUM")
con.close()
PY
