// Stand-in for Minecraft 1.16.5's IVertexBuilder: takes whole boxes instead of vertices.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	void addBox();
}
