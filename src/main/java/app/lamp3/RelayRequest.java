/*
 * Value object for one request to the relay: an HTTP method name, a room id, a header map and an
 * optional body. SyncClient.send reads it to build the actual call, and only GET, PUT and DELETE
 * get past its method check.
 */
package app.lamp3;

import java.util.Arrays;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class RelayRequest {
  public final String method;
  public final String room;
  public final LinkedHashMap headers;
  public final byte[] body;

  public RelayRequest(String method, String room, LinkedHashMap headers, byte[] body) {
    this.method = method;
    this.room = room;
    this.headers = headers;
    this.body = body;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof RelayRequest) {
        RelayRequest other = (RelayRequest) o;
        if (method.equals(other.method) && Intrinsics.areEqual(room, other.room) && headers.equals(other.headers)
            && Intrinsics.areEqual(body, other.body)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int withRoom = b.b_2.g(method.hashCode() * 31, 31, room);
    int withHeaders = (headers.hashCode() + withRoom) * 31;
    byte[] body = this.body;
    // A null body adds 0, so a request without a body hashes from its method, room and headers
    // only.
    return withHeaders + (body == null ? 0 : Arrays.hashCode(body));
  }

  @Override
  public final String toString() {
    // Arrays.toString lists the body's bytes, e.g. [1, 2], and prints null when there is no body.
    String bodyText = Arrays.toString(body);
    return "RelayRequest(method=" + method + ", room=" + room + ", headers=" + headers + ", body=" + bodyText + ")";
  }
}
