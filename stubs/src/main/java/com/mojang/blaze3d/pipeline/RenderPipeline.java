// Stand-in for Minecraft's RenderPipeline (a renderer is not rebuilt here).
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {}
