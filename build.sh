#!/bin/sh -e
# Builds the resources under R.java's ids with aapt2, then runs the test.
m=~/.m2/repository
mvn -B test-compile
awk '/class /{t=$5} /int /{print "com.ralnerex.science17635:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science17635/R.java | tr -d ';' > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/resources.ap_ target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -B test
