fireball_boom
- Duration -
lowMin: 800.0
- Options -
continuous: false
- Image Paths -
fire
spark
