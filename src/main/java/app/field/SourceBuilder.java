package app.field;

import com.google.protobuf.A_2;
import com.google.protobuf.C_2;

public final class SourceBuilder
  extends A_2
{
  public SourceBuilder(C_2 defaultInstance)
  {
    super(defaultInstance);
  }
}
