package app.repository

import app.gardatra.local.LocalColorRepository
import app.data.remote.ColorSource

interface ColorRepository : ColorSource, LocalColorRepository
