/*
 * Lite protobuf builder that starts from the default instance it is given.
 */
package app.field;

import com.google.protobuf.GeneratedMessageLite;

public final class ListBuilder
  extends GeneratedMessageLite.Builder
{
  public ListBuilder(GeneratedMessageLite defaultInstance)
  {
    super(defaultInstance);
  }
}
