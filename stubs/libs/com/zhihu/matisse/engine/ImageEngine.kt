/* Stand-in for Matisse's image engine type (see com.zhihu.matisse.Matisse): the picker shows no thumbnails of its own. */
package com.zhihu.matisse.engine

interface ImageEngine
