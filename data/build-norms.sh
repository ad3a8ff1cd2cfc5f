#!/bin/sh
# Builds src/main/assets/norms.db from data/norms.sql, then the parts data/norms-*.sql in name order
# (run from anywhere).
set -e
cd "$(dirname "$0")/.."
python3 - <<'PY'
import glob, os, sqlite3
db = "src/main/assets/norms.db"
if os.path.exists(db):
    os.remove(db)
con = sqlite3.connect(db)
for part in ["data/norms.sql"] + sorted(glob.glob("data/norms-*.sql")):
    con.executescript(open(part, encoding="utf-8").read())
con.commit()
con.execute("VACUUM")
con.close()
PY
