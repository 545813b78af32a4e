/*
 * Lite protobuf builder that starts from the default instance it is given.
 */
package app.field;

import com.google.protobuf.GeneratedMessageLite;

public final class OptionBuilder2
  extends GeneratedMessageLite.Builder
{
  public OptionBuilder2(GeneratedMessageLite defaultInstance)
  {
    super(defaultInstance);
  }
}
