/*
 * Lite protobuf builder that starts from the default instance it is given.
 */
package app.field;

import com.google.protobuf.GeneratedMessageLite;

public final class ValueBuilder2
  extends GeneratedMessageLite.Builder
{
  public ValueBuilder2(GeneratedMessageLite defaultInstance)
  {
    super(defaultInstance);
  }
}
