/*
 * Lite protobuf builder that starts from the default instance it is given.
 */
package app.field;

import com.google.protobuf.GeneratedMessageLite;

public final class SourceBuilder
  extends GeneratedMessageLite.Builder
{
  public SourceBuilder(GeneratedMessageLite defaultInstance)
  {
    super(defaultInstance);
  }
}
