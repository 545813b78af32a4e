package app.field;

import com.google.protobuf.A_2;
import com.google.protobuf.C_2;

public final class ListBuilder
  extends A_2
{
  public ListBuilder(C_2 defaultInstance)
  {
    super(defaultInstance);
  }
}
