#!/bin/sh
# Feeds one session to the console server and compares what it prints.
cd "$(dirname "$0")/../.." || exit 1
log=$(mvn -q package dependency:copy-dependencies) || { echo "$log"; exit 1; }
got=$(echo "join Alice 127.0.0.2 join Bob 127.0.0.3 die Bob die Bob tab die Alice die Bob tab" |
    java -Dfile.encoding=UTF-8 -cp 'target/classes:target/dependency/*' net.fabricmc.loader.Knot)
expected='Alice<GREEN> [3❤]
Bob<RED> [1❤]
Alice<YELLOW> [2❤]
Bob<DARK_GRAY> [0❤]'
[ "$got" = "$expected" ] && echo "1 passed, 0 failed" && exit
printf '%s\n' "$got" "0 passed, 1 failed"
exit 1
