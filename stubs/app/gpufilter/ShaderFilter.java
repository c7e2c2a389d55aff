// Stands in for a GPUImage filter as its init runnable names it (app.handlers.ViewUpdateTask kind 5); nothing to set up on the CPU.
package app.gpufilter;

import app.request.GPUImageFilter;

public class ShaderFilter extends GPUImageFilter {
}
