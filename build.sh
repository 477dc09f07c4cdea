set -e
L=target/lib
for d in "org.robolectric robolectric 4.18.1" "org.robolectric android-all 14-robolectric-10818077" "junit junit 4.13.2"
do java -jar /usr/share/java/ivy.jar -dependency $d -confs default -retrieve "$L/[artifact]-[revision].[ext]"
done
(cd $L && jar xf monitor-*.aar classes.jar)
mkdir -p target/res/values
awk -F'[ ;]+' 'BEGIN{print "<resources>"}/class/{t=$6}/int/{print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>";if(t=="id")print "<item type=\"id\" name=\""$5"\"/>"}END{print "</resources>"}' src/main/java/com/sellerex/books32878/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $L/android-all-*.jar -F target/app.apk
javac -d target/c -cp "$L/*" $(find src -name *.java)
java -cp "$L/*:target/c:src/test/resources" org.junit.runner.JUnitCore com.sellerex.books32878.MainActivityTest
