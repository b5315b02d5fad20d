#!/bin/bash
# Generates the Java lite classes of src/main/proto with protoc (com.google.protobuf:protoc, copied
# to target/protoc by the pom for this machine's os.arch) into target/generated-sources/proto.
# A class that src/main/java already holds (the first commit's generated files) is not written again.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/proto
rm -rf "$out"; mkdir -p "$out"
chmod +x target/protoc/protoc
target/protoc/protoc --java_out=lite:"$out" -Isrc/main/proto src/main/proto/*.proto
(cd "$out" && find . -name '*.java') | while read -r f; do
  if [ -f "src/main/java/$f" ]; then rm "$out/$f"; fi
done
echo "protoc: $(find "$out" -name '*.java' | wc -l) classes generated"
