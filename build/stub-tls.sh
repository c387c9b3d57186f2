#!/usr/bin/env bash
# Makes the stub servers' key pair (made here, at build time) and a trust store holding its certificate.
set -e
dir=$1
[ -f "$dir/trust.p12" ] && exit 0
mkdir -p "$dir"
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stub" \
  -ext SAN=dns:v.juhe.cn,dns:apis.juhe.cn,dns:devapi.qweather.com,dns:app.moge.example,dns:chat.example \
  -storetype PKCS12 -keystore "$dir/server.p12" -storepass changeit -keypass changeit
keytool -exportcert -alias stub -keystore "$dir/server.p12" -storepass changeit -file "$dir/stub.cer"
keytool -importcert -noprompt -alias stub -file "$dir/stub.cer" -storetype PKCS12 -keystore "$dir/trust.p12" -storepass changeit
