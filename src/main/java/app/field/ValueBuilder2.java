package app.field;

import com.google.protobuf.A_2;
import com.google.protobuf.C_2;

public final class ValueBuilder2
  extends A_2
{
  public ValueBuilder2(C_2 defaultInstance)
  {
    super(defaultInstance);
  }
}
