// Stand-in for DataFixerUpper's MapCodec, just enough for Block.createCodec.
package com.mojang.serialization;

public class MapCodec<A> {}
