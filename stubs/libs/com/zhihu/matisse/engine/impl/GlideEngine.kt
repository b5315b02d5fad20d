/* Stand-in for Matisse's Glide image engine (see com.zhihu.matisse.Matisse): the engine MediaUtil hands the picker. */
package com.zhihu.matisse.engine.impl

import com.zhihu.matisse.engine.ImageEngine

class GlideEngine : ImageEngine
