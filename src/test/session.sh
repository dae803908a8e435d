#!/bin/sh
# Feeds one session to the console server and compares what it prints.
cd "$(dirname "$0")/../.." || exit 1
log=$(mvn -q package dependency:copy-dependencies) || { echo "$log"; exit 1; }
got=$(echo "join Alice 127.0.0.2 join Bob 127.0.0.3 die Bob die Bob tab die Alice die Bob
    leave Alice leave Bob ping 127.0.0.2 ping 127.0.0.3 ping 127.0.0.4" |
    java -Dfile.encoding=UTF-8 -cp 'target/classes:target/dependency/*' net.fabricmc.loader.Knot)
expected='Alice<GREEN> [3❤]
Bob<RED> [1❤]
<GOLD>Welcome back, Alice <YELLOW> [2❤]
<GREEN>You have 2 life(s) remaining. Play carefully!
<GOLD>Welcome back, Bob <DARK_GRAY> [0❤]
<DARK_GRAY>You are out of lives — spectator only.
A Minecraft Server'
[ "$got" = "$expected" ] && echo "1 passed, 0 failed" && exit
printf '%s\n' "$got" "0 passed, 1 failed"
exit 1
