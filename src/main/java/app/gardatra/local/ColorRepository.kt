package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Color

import g.b.g_2

interface ColorRepository : DataSource<Color, g_2<List<Color>>>
